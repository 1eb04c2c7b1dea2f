/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.sesam.shared.model.converter;

import sk.minonor.sesam.shared.model.converter.api.DtoConverter;

/**
 * Hands out the converter for a domain or DTO class, or null when it has none.
 */
public interface ConverterProvider {

	<DTO, DOMAIN> DtoConverter<DTO, DOMAIN> getConverterForDomain(Class<DOMAIN> domainClass);

	<DTO, DOMAIN> DtoConverter<DTO, DOMAIN> getConverterForDto(Class<DTO> dtoClass);
}
