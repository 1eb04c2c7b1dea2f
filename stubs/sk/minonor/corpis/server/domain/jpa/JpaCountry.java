/* Stand-in for the domain library beside the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.corpis.server.domain.jpa;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import sk.minonor.corpis.server.domain.server.model.data.CountryData;

@Entity
public class JpaCountry implements CountryData {

	@Id
	@GeneratedValue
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
