/*
 * An empty class that declares no fields or methods.
 */
package sk.minonor.acris.json.client.facebook.model;

public class Company {
}
