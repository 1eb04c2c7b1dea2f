/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.sesam.shared.model.converter.api;

public interface DtoConverter<DTO, DOMAIN> {

	DTO toDto(DOMAIN domain);

	DOMAIN fromDto(DTO dto);

	DTO convertToDto(DTO result, DOMAIN domain);

	DOMAIN convertFromDto(DOMAIN result, DTO dto);
}
