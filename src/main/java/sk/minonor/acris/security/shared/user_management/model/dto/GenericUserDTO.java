/*
 * An empty class marked Serializable; it declares no fields.
 */
package sk.minonor.acris.security.shared.user_management.model.dto;

import java.io.Serializable;

public class GenericUserDTO implements Serializable {
}
