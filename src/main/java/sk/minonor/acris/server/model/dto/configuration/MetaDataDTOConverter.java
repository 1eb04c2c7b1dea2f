/*
 * Converts between MetaDataData entities, backed by the nested JpaWebSettings.JpaMetaData class,
 * and MetaDataDTO objects, copying content and type in both directions. The id travels separately
 * through createDtoInstance and createDomainInstance. Conversion runs through toDto or fromDto:
 * each checks the inherited instance lookup, then creates a counterpart and fills it via
 * convertToDto or convertFromDto, both of which use the inherited cache keyed by id.
 */
package sk.minonor.acris.server.model.dto.configuration;

import javax.persistence.EntityManager;

import sk.minonor.acris.shared.model.dto.MetaDataDTO;
import sk.minonor.acris.site.server.model.data.MetaDataData;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;
import sk.minonor.sesam.shared.model.converter.ConverterProviderContext;

@TransferObjectMapping(
dtoClass = MetaDataDTO.class,
domainClassName = "sk.minonor.acris.site.server.domain.jpa.JpaWebSettings.JpaMetaData",
configurationClassName = "sk.minonor.acris.server.model.dto.configuration.MetaDataDTOConfiguration",
generateConverter = false,
generateDto = false,
converterClassName = "sk.minonor.acris.server.model.dto.configuration.MetaDataDTOConverter")
public class MetaDataDTOConverter extends sk.minonor.corpis.pap.converter.hibernate.TransactionalConverter<MetaDataDTO,MetaDataData> {

	protected final EntityManager entityManager;
	protected final ConverterProviderContext converterProviderContext;
	
	public MetaDataDTOConverter(EntityManager entityManager, ConverterProviderContext converterProviderContext) {
		this.entityManager = entityManager;
		this.converterProviderContext = converterProviderContext;
	}


/**
 * Matches only two nulls, or a MetaDataData and a MetaDataDTO whose non-null domain id equals the
 * DTO id. For example, 12 against 12 is true, while a null domain id always gives false.
 */
public boolean equals(Object _domainArg, Object _dtoArg) {
		if (_domainArg == null) {
			return _dtoArg == null;
		}
		if (_dtoArg == null) {
			return false;
		}
		if (!(_domainArg instanceof MetaDataData)) {
			return false;
		}
		MetaDataData _domain = (MetaDataData) _domainArg;
		if (!(_dtoArg instanceof MetaDataDTO)) {
			return false;
		}
		MetaDataDTO _dto = (MetaDataDTO) _dtoArg;
		Long domainId = _domain.getId();
		if (domainId == null) {
			return false;
		}
		return domainId.equals(_dto.getId());
	}
	
	@Override
	public sk.minonor.acris.shared.model.dto.MetaDataDTO createDtoInstance(java.io.Serializable id) {
		sk.minonor.acris.shared.model.dto.MetaDataDTO _result = new sk.minonor.acris.shared.model.dto.MetaDataDTO();
		_result.setId((Long)id);
		return _result;
	}
	
	@Override
	public sk.minonor.acris.shared.model.dto.MetaDataDTO toDto(sk.minonor.acris.site.server.model.data.MetaDataData _domain) {
		if (_domain == null) {
			return null;
		}
		// An existing DTO from the inherited getDtoInstance is returned directly and is not
		// refilled from the domain object.
		sk.minonor.acris.shared.model.dto.MetaDataDTO _result = this.getDtoInstance(_domain, _domain.getId());
		if (_result != null) {
			return _result;
		}
		_result = createDtoInstance(_domain.getId());
		return convertToDto(_result, _domain);
	}
 	
	@Override
	public sk.minonor.acris.shared.model.dto.MetaDataDTO convertToDto(sk.minonor.acris.shared.model.dto.MetaDataDTO _result, sk.minonor.acris.site.server.model.data.MetaDataData _domain) {
		if (_domain == null) {
			return null;
		}
		// A cached DTO wins over the passed-in _result, so callers must use the returned object.
		sk.minonor.acris.shared.model.dto.MetaDataDTO dtoFromCache = getDtoFromCache(_domain, _domain.getId());
		if (dtoFromCache != null) {
			return dtoFromCache;
		}
		// Caching before copying content and type means any later lookup for this domain and id
		// returns this same instance.
		putDtoIntoCache(_domain, _result, _result.getId());
		
						_result.setContent(_domain.getContent());
						_result.setType(_domain.getType());
		return _result;
	}
	
	@Override
	public MetaDataData createDomainInstance(java.io.Serializable id) {
		// reuse the persisted entity when one exists for the id
		if (id != null) {
			// The lookup goes by the nested JpaMetaData class. A found entity is returned so the
			// incoming content and type are written onto it. A missing or null id yields a new
			// entity with that id.
			sk.minonor.acris.site.server.domain.jpa.JpaWebSettings.JpaMetaData _result = entityManager.find(sk.minonor.acris.site.server.domain.jpa.JpaWebSettings.JpaMetaData.class, id);
			if (_result != null) {
				return _result;
			}
		}
		sk.minonor.acris.site.server.domain.jpa.JpaWebSettings.JpaMetaData _result = new sk.minonor.acris.site.server.domain.jpa.JpaWebSettings.JpaMetaData();
		_result.setId((Long)id);
		return _result;
	}
	
	@Override
	public MetaDataData fromDto(sk.minonor.acris.shared.model.dto.MetaDataDTO _dto) {
		if (_dto == null) {
			return null;
		}
		// An existing domain object from the inherited lookup short-circuits creation and field
		// copying.
		MetaDataData _result = getDomainInstance(_dto, _dto.getId());
		if (_result != null) {
			return _result;
		}
		_result = createDomainInstance(_dto.getId());
		return convertFromDto(_result, _dto);
	}
	
	@Override
	public MetaDataData convertFromDto(MetaDataData _result, sk.minonor.acris.shared.model.dto.MetaDataDTO _dto) {
		if (_dto == null) {
			return null;
		}
		// A domain object already cached for this DTO and id is returned, and the passed-in
		// _result is dropped.
		MetaDataData domainFromCache = getDomainFromCache(_dto, _dto.getId());
		if (domainFromCache != null) {
			return domainFromCache;
		}
		
		putDomainIntoCache(_dto, _result, _result.getId());
		// Only content and type are overwritten. The id stays as loaded, or as set in
		// createDomainInstance.
		_result.setContent(_dto.getContent());
		_result.setType(_dto.getType());
		return _result;
	}
}
