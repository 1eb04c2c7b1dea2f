/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.sesam.shared.model.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sk.minonor.sesam.server.domain.converter.PersistentCollectionConverter;
import sk.minonor.sesam.shared.model.converter.api.DtoConverter;

/**
 * Holds the registered providers and asks each in turn for a converter.
 */
public class ConverterProviderContext {

	protected final List<ConverterProvider> converterProviders = new ArrayList<ConverterProvider>();

	public void registerConverterProvider(ConverterProvider converterProvider) {
		converterProviders.add(converterProvider);
	}

	@SuppressWarnings("rawtypes")
	public DtoConverter getConverterForDomain(Class<?> domainClass) {
		for (ConverterProvider converterProvider : converterProviders) {
			DtoConverter result = converterProvider.getConverterForDomain(domainClass);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	public DtoConverter getConverterForDto(Class<?> dtoClass) {
		for (ConverterProvider converterProvider : converterProviders) {
			DtoConverter result = converterProvider.getConverterForDto(dtoClass);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Null gives null, a collection gives a collection converter over this context.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public DtoConverter getConverterForDomain(Object domain) {
		if (domain == null) {
			return null;
		}
		if (domain instanceof Collection) {
			return new PersistentCollectionConverter(this);
		}
		return getConverterForDomain(domain.getClass());
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public DtoConverter getConverterForDto(Object dto) {
		if (dto == null) {
			return null;
		}
		if (dto instanceof Collection) {
			return new PersistentCollectionConverter(this);
		}
		return getConverterForDto(dto.getClass());
	}
}
