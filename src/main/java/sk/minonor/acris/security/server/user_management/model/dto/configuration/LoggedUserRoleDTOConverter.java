/*
 * Converts role data between the RoleData domain model and LoggedUserRoleDTO, handing the field
 * copying to the converter registered for SecurityRoleDTO. toDto and fromDto first ask the base
 * class for an instance it already holds. If there is none, they create one through
 * createDtoInstance or createDomainInstance and pass it to convertToDto or convertFromDto. Those
 * two methods check and fill the base-class caches around the delegated copy. On the domain side,
 * existing LoggedUserRole entities are loaded through the entity manager.
 */
package sk.minonor.acris.security.server.user_management.model.dto.configuration;

import sk.minonor.corpis.pap.converter.hibernate.TransactionalConverter;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

/**
 *	Converter sk.minonor.acris.security.server.user_management.model.dto.configuration.LoggedUserRoleDTOConverter
 *	Domain: sk.minonor.acris.security.server.util.LoggedUserRole
 *	DTO: sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO
 */
@SuppressWarnings({"all"})
@TransferObjectMapping(
    dtoClass = sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO.class,
    domainClassName = "sk.minonor.acris.security.server.util.LoggedUserRole",
    configurationClassName = "sk.minonor.acris.security.server.user_management.model.dto.configuration.LoggedUserRoleDTOConfiguration",
    generateConverter = false,
    generateDto = false,
    converterClassName = "sk.minonor.acris.security.server.user_management.model.dto.configuration.LoggedUserRoleDTOConverter")
public class LoggedUserRoleDTOConverter extends
		TransactionalConverter<sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO, sk.minonor.corpis.server.domain.user.server.model.data.RoleData> {

    // Used only by createDomainInstance to look up an existing LoggedUserRole by id.
    protected final javax.persistence.EntityManager entityManager;

    // Supplies the SecurityRoleDTO converter that copies the role fields in both directions.
    protected final sk.minonor.sesam.shared.model.converter.ConverterProviderContext converterProviderContext;

	public LoggedUserRoleDTOConverter(javax.persistence.EntityManager entityManager, sk.minonor.sesam.shared.model.converter.ConverterProviderContext converterProviderContext) {
	    this.entityManager = entityManager;
        this.converterProviderContext = converterProviderContext;
	}

	// Reports whether a domain object and a DTO hold the same role by comparing description, id,
	// name, selectedAuthorities and webId with null-safe equals. Two null arguments count as
	// equal, while a null on one side only, or an argument of the wrong type, gives false. For
	// example, ids 3 and 3 with names "admin" and "user" pass the id check and then return false
	// at the name check.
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
		if (!(_dtoArg instanceof sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO)) {
			return false;
		}

		sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO _dto = (sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO)_dtoArg;

		if(_domain.getDescription() == null) {
			if(_dto.getDescription() != null) {
				return false;
			}
		} else {
			if(!_domain.getDescription().equals(_dto.getDescription())) {
				return false;
			}
		}
		if(_domain.getId() == null) {
			if(_dto.getId() != null) {
				return false;
			}
		} else {
			if(!_domain.getId().equals(_dto.getId())) {
				return false;
			}
		}
		if(_domain.getName() == null) {
			if(_dto.getName() != null) {
				return false;
			}
		} else {
			if(!_domain.getName().equals(_dto.getName())) {
				return false;
			}
		}
		// The domain collection's own equals decides this check against the DTO's authorities.
		if(_domain.getSelectedAuthorities() == null) {
			if(_dto.getSelectedAuthorities() != null) {
				return false;
			}
		} else {
			if(!_domain.getSelectedAuthorities().equals(_dto.getSelectedAuthorities())) {
				return false;
			}
		}
		if(_domain.getWebId() == null) {
			if(_dto.getWebId() != null) {
				return false;
			}
		} else {
			if(!_domain.getWebId().equals(_dto.getWebId())) {
				return false;
			}
		}
		
		return true;
	}


	
    // The id must be an Integer or null, since any other Serializable makes the cast throw
    // ClassCastException.
    @Override
    public sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO createDtoInstance(
            java.io.Serializable id) {

        sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO _result = new sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO();

        // The new DTO carries the role's id; the delegate copies the other fields.
        _result.setId((Integer) id);

         return _result;
    }

    // Returns null for null input. If the base class already holds an instance for this domain
    // object and id, that instance is returned as is; otherwise a new DTO carrying the id is
    // filled by convertToDto.
    @Override
    public sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO toDto(
            sk.minonor.corpis.server.domain.user.server.model.data.RoleData _domain) {

        if (_domain == null) {
           return null;
        }

        sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO _result = getDtoInstance(_domain, _domain.getId());

        if (_result != null) {
          return _result;
        }

        _result = createDtoInstance(_domain.getId());

        return convertToDto(_result, _domain);
    }


	// When the DTO cache already holds an entry for this domain object and id, that cached DTO is
	// returned and _result is left untouched.
	@Override
	public sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO convertToDto(
				sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO _result, 
				sk.minonor.corpis.server.domain.user.server.model.data.RoleData _domain) {
				
        if (_domain == null) {
           return null;
        }

	
        
        sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO dtoFromCache = getDtoFromCache(_domain, _domain.getId());

        if (dtoFromCache != null) {
          return dtoFromCache; 
        }
	

	
		// The delegate fills _result in place. Its return value is not used, so _result is what
		// this method caches and returns.
		converterProviderContext.getConverterForDto(sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO.class).convertToDto(_result, _domain);

		// The cache key is the id that createDtoInstance placed on _result.
		putDtoIntoCache(_domain, _result, _result.getId());

	return _result;
	}
	
    // Returns the persisted LoggedUserRole with this id when the entity manager finds one. A null
    // id or a missing row yields a new LoggedUserRole, and this method sets no id on it.
    @Override
    public sk.minonor.corpis.server.domain.user.server.model.data.RoleData createDomainInstance(
            java.io.Serializable id) {

        sk.minonor.corpis.server.domain.user.server.model.data.RoleData _result;
        if (id != null) {
           _result = entityManager.find(sk.minonor.acris.security.server.util.LoggedUserRole.class, id);
           if(_result != null) {
              return _result;
           }
        }

        _result = new sk.minonor.acris.security.server.util.LoggedUserRole();

         return _result;
    }


    // Mirrors toDto. A null DTO gives null and an instance the base class already holds is reused;
    // otherwise the object from createDomainInstance is filled by convertFromDto.
    @Override
    public sk.minonor.corpis.server.domain.user.server.model.data.RoleData fromDto(
            sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO _dto) {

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
	// Returns a cached domain object for this DTO and id if one exists; otherwise copies the
	// fields into _result through the SecurityRoleDTO converter.
	@Override
	public sk.minonor.corpis.server.domain.user.server.model.data.RoleData convertFromDto(
				sk.minonor.corpis.server.domain.user.server.model.data.RoleData _result, 
				sk.minonor.acris.security.shared.user_management.model.dto.LoggedUserRoleDTO _dto) {
				
        if (_dto == null) {
           return null;
        }
	

        
        sk.minonor.corpis.server.domain.user.server.model.data.RoleData domainFromCache = getDomainFromCache(_dto, _dto.getId());

        if (domainFromCache != null) {
          return domainFromCache; 
        }
	

	
		converterProviderContext.getConverterForDto(sk.minonor.acris.security.shared.user_management.model.dto.SecurityRoleDTO.class).convertFromDto(_result, _dto);

		// The key is read from _result after the copy, not from the DTO.
		putDomainIntoCache(_dto, _result, _result.getId());

	return _result;
	}
	

}
