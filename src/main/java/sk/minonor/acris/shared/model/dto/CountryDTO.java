/*
 * A serializable transfer object holding a Long id, a country string and a label, with plain
 * getters and setters that do no checks.
 */
package sk.minonor.acris.shared.model.dto;

import java.io.Serializable;

public class CountryDTO implements Serializable {

	private Long id;

	private String country;

	private String label;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
