/*
 * An empty class marked Serializable that declares no fields.
 */
package sk.minonor.acris.shared.model.dto;

import java.io.Serializable;

public class ContentPkDTO implements Serializable {
}
