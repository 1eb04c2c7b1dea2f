/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.sesam.shared.model.converter.api;

import java.io.Serializable;

public interface InstantiableDtoConverter<DTO, DOMAIN> extends DtoConverter<DTO, DOMAIN> {

	DTO createDtoInstance(Serializable id);

	DOMAIN createDomainInstance(Serializable id);
}
