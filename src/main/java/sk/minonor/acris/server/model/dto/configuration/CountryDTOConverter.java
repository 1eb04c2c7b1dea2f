/*
 * Converts between CountryData entities and CountryDTO objects, copying country and label in both
 * directions. toDto and fromDto first ask the inherited lookup for an existing counterpart by id.
 * If there is none, they create a blank one and fill it through convertToDto or convertFromDto,
 * which check the inherited cache and then add to it. On the domain side, createDomainInstance
 * loads the persisted JpaCountry when one exists, so incoming values are written onto that entity.
 */
package sk.minonor.acris.server.model.dto.configuration;

import javax.persistence.EntityManager;

import sk.minonor.acris.shared.model.dto.CountryDTO;
import sk.minonor.corpis.server.domain.server.model.data.CountryData;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;
import sk.minonor.sesam.shared.model.converter.ConverterProviderContext;

@TransferObjectMapping(
dtoClass = CountryDTO.class,
domainClassName = "sk.minonor.corpis.server.domain.jpa.JpaCountry",
configurationClassName = "sk.minonor.acris.server.model.dto.configuration.CountryDTOConfiguration",
generateConverter = false,
generateDto = false,
converterClassName = "sk.minonor.acris.server.model.dto.configuration.CountryDTOConverter")
public class CountryDTOConverter extends sk.minonor.corpis.pap.converter.hibernate.TransactionalConverter<CountryDTO,CountryData> {

	protected final EntityManager entityManager;
	protected final ConverterProviderContext converterProviderContext;
	
	public CountryDTOConverter(EntityManager entityManager, ConverterProviderContext converterProviderContext) {
		this.entityManager = entityManager;
		this.converterProviderContext = converterProviderContext;
	}


/**
 * Two objects match only when both are null, or when both have the expected types and a non-null
 * domain id equals the DTO id. For example, ids 3 and 3 match, while a null domain id never
 * matches, even a DTO whose id is null.
 */
public boolean equals(Object _domainArg, Object _dtoArg) {
		if (_domainArg == null) {
			return _dtoArg == null;
		}
		if (_dtoArg == null) {
			return false;
		}
		if (!(_domainArg instanceof CountryData)) {
			return false;
		}
		CountryData _domain = (CountryData) _domainArg;
		if (!(_dtoArg instanceof CountryDTO)) {
			return false;
		}
		CountryDTO _dto = (CountryDTO) _dtoArg;
		Long domainId = _domain.getId();
		if (domainId == null) {
			return false;
		}
		return domainId.equals(_dto.getId());
	}
	
	@Override
	public sk.minonor.acris.shared.model.dto.CountryDTO createDtoInstance(java.io.Serializable id) {
		sk.minonor.acris.shared.model.dto.CountryDTO _result = new sk.minonor.acris.shared.model.dto.CountryDTO();
		_result.setId((Long)id);
		return _result;
	}
	
	@Override
	public sk.minonor.acris.shared.model.dto.CountryDTO toDto(sk.minonor.corpis.server.domain.server.model.data.CountryData _domain) {
		if (_domain == null) {
			return null;
		}
		// If the inherited getDtoInstance already has a DTO for this domain and id, that DTO is
		// returned without copying any fields again.
		sk.minonor.acris.shared.model.dto.CountryDTO _result = this.getDtoInstance(_domain, _domain.getId());
		if (_result != null) {
			return _result;
		}
		_result = createDtoInstance(_domain.getId());
		return convertToDto(_result, _domain);
	}
 	
	@Override
	public sk.minonor.acris.shared.model.dto.CountryDTO convertToDto(sk.minonor.acris.shared.model.dto.CountryDTO _result, sk.minonor.corpis.server.domain.server.model.data.CountryData _domain) {
		if (_domain == null) {
			return null;
		}
		// A DTO already cached for this domain and id wins, and the passed-in _result is dropped,
		// so callers must use the return value.
		sk.minonor.acris.shared.model.dto.CountryDTO dtoFromCache = getDtoFromCache(_domain, _domain.getId());
		if (dtoFromCache != null) {
			return dtoFromCache;
		}
		// Registering the result before copying fields means a later lookup for the same domain
		// and id gets this instance rather than a second copy.
		putDtoIntoCache(_domain, _result, _result.getId());
		
		_result.setCountry(_domain.getCountry());
		_result.setLabel(_domain.getLabel());
		return _result;
	}
	
	@Override
	public CountryData createDomainInstance(java.io.Serializable id) {
		// reuse the persisted entity when one exists for the id
		if (id != null) {
			// Example: if id 5 is found, that entity is returned. If id 7 is not found, or the id
			// is null, a new JpaCountry carrying 7 or null is created instead.
			sk.minonor.corpis.server.domain.jpa.JpaCountry _result = entityManager.find(sk.minonor.corpis.server.domain.jpa.JpaCountry.class, id);
			if (_result != null) {
				return _result;
			}
		}
		sk.minonor.corpis.server.domain.jpa.JpaCountry _result = new sk.minonor.corpis.server.domain.jpa.JpaCountry();
		_result.setId((Long)id);
		return _result;
	}
	
	@Override
	public CountryData fromDto(sk.minonor.acris.shared.model.dto.CountryDTO _dto) {
		if (_dto == null) {
			return null;
		}
		CountryData _result = getDomainInstance(_dto, _dto.getId());
		if (_result != null) {
			return _result;
		}
		_result = createDomainInstance(_dto.getId());
		return convertFromDto(_result, _dto);
	}
	
	@Override
	public CountryData convertFromDto(CountryData _result, sk.minonor.acris.shared.model.dto.CountryDTO _dto) {
		if (_dto == null) {
			return null;
		}
		CountryData domainFromCache = getDomainFromCache(_dto, _dto.getId());
		if (domainFromCache != null) {
			return domainFromCache;
		}
		
		// The cache key is _result.getId(). For a new entity this is the DTO id set in
		// createDomainInstance. The copied country and label overwrite whatever the loaded entity
		// held.
		putDomainIntoCache(_dto, _result, _result.getId());
		_result.setCountry(_dto.getCountry());
		_result.setLabel(_dto.getLabel());
		return _result;
	}
}
