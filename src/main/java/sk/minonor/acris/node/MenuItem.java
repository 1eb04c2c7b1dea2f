/*
 * An empty class marked Serializable; it has no fields to serialize.
 */
package sk.minonor.acris.node;

import java.io.Serializable;

public class MenuItem implements Serializable {
}
