/* Stand-in for the domain library beside the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.corpis.server.domain.server.model.data;

public interface CountryData {

	Long getId();

	void setId(Long id);

	String getCountry();

	void setCountry(String country);

	String getLabel();

	void setLabel(String label);
}
