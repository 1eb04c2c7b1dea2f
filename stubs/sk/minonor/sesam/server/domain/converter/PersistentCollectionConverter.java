/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.sesam.server.domain.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import sk.minonor.sesam.shared.model.converter.ConverterProviderContext;
import sk.minonor.sesam.shared.model.converter.api.DtoConverter;

/**
 * Converts each element through the context's converter for it; an element with no converter is
 * passed on unchanged.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class PersistentCollectionConverter<DTO, DOMAIN> implements DtoConverter<Collection<DTO>, Collection<DOMAIN>> {

	protected final ConverterProviderContext converterProviderContext;

	public PersistentCollectionConverter(ConverterProviderContext converterProviderContext) {
		this.converterProviderContext = converterProviderContext;
	}

	public Collection<DTO> toDto(Collection<DOMAIN> domains, Class<? extends Collection> resultClass) {
		if (domains == null) {
			return null;
		}
		try {
			return convertToDto(resultClass.newInstance(), domains);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(resultClass.getName(), e);
		}
	}

	@Override
	public Collection<DTO> toDto(Collection<DOMAIN> domains) {
		return domains == null ? null : convertToDto(newCollection(domains), domains);
	}

	@Override
	public Collection<DOMAIN> fromDto(Collection<DTO> dtos) {
		return dtos == null ? null : convertFromDto(newCollection(dtos), dtos);
	}

	@Override
	public Collection<DTO> convertToDto(Collection<DTO> result, Collection<DOMAIN> domains) {
		return convert(result, domains, true);
	}

	/**
	 * Fills the existing collection with the converted DTOs.
	 */
	@Override
	public Collection<DOMAIN> convertFromDto(Collection<DOMAIN> result, Collection<DTO> dtos) {
		return convert(result, dtos, false);
	}

	private Collection convert(Collection result, Collection source, boolean toDto) {
		if (source == null) {
			return null;
		}
		Collection converted = new ArrayList();
		for (Object element : source) {
			DtoConverter converter = toDto ? converterProviderContext.getConverterForDomain(element)
					: converterProviderContext.getConverterForDto(element);
			converted.add(converter == null ? element : toDto ? converter.toDto(element) : converter.fromDto(element));
		}
		result.clear();
		result.addAll(converted);
		return result;
	}

	private Collection newCollection(Collection source) {
		return source instanceof Set ? new HashSet() : new ArrayList();
	}
}
