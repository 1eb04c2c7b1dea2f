/*
 * Converts role data between the RoleData domain model and SecurityRoleDTO, copying description,
 * name, selectedAuthorities and webId one field at a time. toDto and fromDto reuse an instance the
 * base class already holds. Otherwise they create one and pass it to convertToDto or
 * convertFromDto, which return a cached counterpart when present and otherwise register the target
 * in the cache before copying. Ids are set only when instances are created, and existing
 * HibernateSecurityRole entities are loaded through the entity manager.
 */
package sk.minonor.acris.security.server.user_management.model.dto.configuration;

import sk.minonor.corpis.pap.converter.hibernate.TransactionalConverter;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

/**
 *	Converter sk.minonor.acris.security.server.user_management.model.dto.configuration.SecurityRoleDTOConverter
 *	Domain: sk.minonor.acris.security.server.core.user_management.domain.hibernate.HibernateSecurityRole
 *	DTO: sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO
 */
@SuppressWarnings({"all"})
@TransferObjectMapping(
    dtoClass = sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO.class,
    domainClassName = "sk.minonor.acris.security.server.core.user_management.domain.hibernate.HibernateSecurityRole",
    configurationClassName = "sk.minonor.acris.security.server.user_management.model.dto.configuration.SecurityRoleDTOConfiguration",
    generateConverter = false,
    generateDto = false,
    converterClassName = "sk.minonor.acris.security.server.user_management.model.dto.configuration.SecurityRoleDTOConverter")
public class SecurityRoleDTOConverter extends
		TransactionalConverter<sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO, sk.minonor.corpis.server.domain.user.server.model.data.RoleData> {

    // Used by createDomainInstance to load an existing HibernateSecurityRole by id.
    protected final javax.persistence.EntityManager entityManager;

    // Resolves the collection converter for selectedAuthorities in both directions.
    protected final sk.minonor.sesam.shared.model.converter.ConverterProviderContext converterProviderContext;

	public SecurityRoleDTOConverter(javax.persistence.EntityManager entityManager, sk.minonor.sesam.shared.model.converter.ConverterProviderContext converterProviderContext) {
	    this.entityManager = entityManager;
        this.converterProviderContext = converterProviderContext;
	}

	// Matches a domain role and a DTO by id alone, ignoring every other field. Two null arguments
	// match, but a null domain id never matches, even when the DTO id is also null. For example,
	// domain id 7 and DTO id 7 give true even if their names differ.
	public boolean equals(Object _domainArg, Object _dtoArg) {
		if(_domainArg == null) { 
			return _dtoArg == null;
		}
		if (_dtoArg == null) {
			return false;
		}
		if (!(_domainArg instanceof sk.minonor.corpis.server.domain.user.server.model.data.RoleData)) {
			return false;
		}
		sk.minonor.corpis.server.domain.user.server.model.data.RoleData _domain = (sk.minonor.corpis.server.domain.user.server.model.data.RoleData)_domainArg;
		if (!(_dtoArg instanceof sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO)) {
			return false;
		}

		sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO _dto = (sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO)_dtoArg;
		java.lang.Integer domainId = _domain.getId();
        if(domainId == null) {
            return false; 
        }
        return domainId.equals(_dto.getId());
	}


	
    // The id must be an Integer or null, or the cast throws ClassCastException. The DTO id is set
    // only here, because convertToDto does not copy it.
    @Override
    public sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO createDtoInstance(
            java.io.Serializable id) {

        sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO _result = new sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO();

        _result.setId((Integer) id);

         return _result;
    }

    // Null gives null. If the base class already holds an instance for this domain object and id,
    // it is returned unchanged; otherwise a new DTO with that id is filled by convertToDto.
    @Override
    public sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO toDto(
            sk.minonor.corpis.server.domain.user.server.model.data.RoleData _domain) {

        if (_domain == null) {
           return null;
        }

        sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO _result = getDtoInstance(_domain, _domain.getId());

        if (_result != null) {
          return _result;
        }

        _result = createDtoInstance(_domain.getId());

        return convertToDto(_result, _domain);
    }


	// When the cache already holds a DTO for this domain object and id, that DTO is returned and
	// _result stays unfilled.
	@Override
	public sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO convertToDto(
				sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO _result, 
				sk.minonor.corpis.server.domain.user.server.model.data.RoleData _domain) {
				
        if (_domain == null) {
           return null;
        }

	
        
        sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO dtoFromCache = getDtoFromCache(_domain, _domain.getId());

        if (dtoFromCache != null) {
          return dtoFromCache; 
        }
	
		// The DTO is registered before any field is copied, so the cache entry already exists
		// while the authorities below are converted.
		putDtoIntoCache(_domain, _result, _result.getId());

    
            _result.setDescription(_domain.getDescription());

    
            _result.setName(_domain.getName());

    
            // The converter is chosen from the domain collection itself. When the context has
            // none, the DTO's selectedAuthorities keeps whatever value it had.
            sk.minonor.sesam.server.domain.converter.PersistentCollectionConverter<java.lang.String, java.lang.String> converterSelectedAuthorities = (sk.minonor.sesam.server.domain.converter.PersistentCollectionConverter)converterProviderContext.getConverterForDomain(_domain.getSelectedAuthorities());

            if(converterSelectedAuthorities != null) {
               // Elements are cast to String and the converter builds an ArrayList, which becomes
               // the DTO's list.
               _result.setSelectedAuthorities((java.util.List<java.lang.String>)converterSelectedAuthorities.toDto(sk.minonor.sesam.utils.CastUtils.cast(_domain.getSelectedAuthorities(), java.lang.String.class), java.util.ArrayList.class));
            }

    
            _result.setWebId(_domain.getWebId());

    

	return _result;
	}
	
    // Loads the HibernateSecurityRole with this id if the entity manager finds one. Otherwise a
    // new entity receives the id as given, even null, so a DTO with id 12 that is not stored
    // yields a new entity with id 12.
    @Override
    public sk.minonor.corpis.server.domain.user.server.model.data.RoleData createDomainInstance(
            java.io.Serializable id) {

        sk.minonor.corpis.server.domain.user.server.model.data.RoleData _result;
        if (id != null) {
           _result = entityManager.find(sk.minonor.acris.security.server.core.user_management.domain.hibernate.HibernateSecurityRole.class, id);
           if(_result != null) {
              return _result;
           }
        }

        _result = new sk.minonor.acris.security.server.core.user_management.domain.hibernate.HibernateSecurityRole();

        _result.setId((Integer) id);

         return _result;
    }


    // Mirrors toDto. A null DTO gives null and an instance the base class already holds is reused;
    // otherwise the object from createDomainInstance is filled by convertFromDto.
    @Override
    public sk.minonor.corpis.server.domain.user.server.model.data.RoleData fromDto(
            sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO _dto) {

        if (_dto == null) {
           return null;
        }

        sk.minonor.corpis.server.domain.user.server.model.data.RoleData _result = getDomainInstance(_dto, _dto.getId());

        if (_result != null) {
          return _result;
        }

        _result = createDomainInstance(_dto.getId());

        return convertFromDto(_result, _dto);
    }
	// When the cache already holds a domain object for this DTO and id, it is returned and _result
	// is not modified.
	@Override
	public sk.minonor.corpis.server.domain.user.server.model.data.RoleData convertFromDto(
				sk.minonor.corpis.server.domain.user.server.model.data.RoleData _result, 
				sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO _dto) {
				
        if (_dto == null) {
           return null;
        }
	

        
        sk.minonor.corpis.server.domain.user.server.model.data.RoleData domainFromCache = getDomainFromCache(_dto, _dto.getId());

        if (domainFromCache != null) {
          return domainFromCache; 
        }
	

	
		// The domain object is cached before copying, keyed by the id that createDomainInstance or
		// the entity lookup gave it.
		putDomainIntoCache(_dto, _result, _result.getId());

    
            _result.setDescription(_dto.getDescription());

    
            _result.setName(_dto.getName());

    
            // Here the converter is chosen from the DTO list. If none is found, the domain
            // authorities stay unchanged.
            sk.minonor.sesam.server.domain.converter.PersistentCollectionConverter<java.lang.String, java.lang.String> converterSelectedAuthorities = (sk.minonor.sesam.server.domain.converter.PersistentCollectionConverter)converterProviderContext.getConverterForDto(_dto.getSelectedAuthorities());

            if(converterSelectedAuthorities != null) {
               // The converted collection is treated as a List, and its elements are cast to
               // String before being stored on the domain object.
               _result.setSelectedAuthorities(sk.minonor.sesam.utils.CastUtils.cast((java.util.List)converterSelectedAuthorities.fromDto(sk.minonor.sesam.utils.CastUtils.cast(_dto.getSelectedAuthorities(), java.lang.String.class)), java.lang.String.class));
            }

    
            // The DTO id is not copied in this method, so _result keeps the id it already had.
            _result.setWebId(_dto.getWebId());

    

	return _result;
	}
	

}
