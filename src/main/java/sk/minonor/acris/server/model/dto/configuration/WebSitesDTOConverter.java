/*
 * Converts website entries between the persistent WebSitesData entity and WebSitesDTO, using Long
 * ids. Each direction first reuses an instance already bound to the source object. Otherwise it
 * creates a target, caches it, and copies domain, language, type and webId; the same flow applies
 * to web settings, but no collections are involved here.
 */
package sk.minonor.acris.server.model.dto.configuration;

import java.io.Serializable;

import javax.persistence.EntityManager;

import sk.minonor.acris.shared.model.dto.WebSitesDTO;
import sk.minonor.acris.site.server.domain.jpa.JpaWebSites;
import sk.minonor.acris.site.server.model.data.WebSitesData;
import sk.minonor.corpis.pap.converter.hibernate.TransactionalConverter;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;
import sk.minonor.sesam.shared.model.converter.ConverterProviderContext;

    @TransferObjectMapping(dtoClass = sk.minonor.acris.shared.model.dto.WebSitesDTO.class, domainClassName = "sk.minonor.acris.site.server.domain.jpa.JpaWebSites", configurationClassName = "sk.minonor.acris.server.model.dto.configuration.WebSitesDTOConfiguration", generateConverter = false, generateDto = false, converterClassName = "sk.minonor.acris.server.model.dto.configuration.WebSitesDTOConverter")
    public class WebSitesDTOConverter extends TransactionalConverter<WebSitesDTO, WebSitesData> {

    	/**
    	 * Used only by createDomainInstance to look up a stored website by id.
    	 */
    	protected final EntityManager entityManager;

    	protected final ConverterProviderContext converterProviderContext;

    	public WebSitesDTOConverter(EntityManager entityManager, ConverterProviderContext converterProviderContext) {
    		this.entityManager = entityManager;
    		this.converterProviderContext = converterProviderContext;
    	}

        /**
    	 * Equals converter method
    	 * @param domainArg - domain object
    	 * @param dtoArg - transfer object
    	 * @return true if domain equals to the transfer object
    	 */
    	public boolean equals (Object domainArg, Object dtoArg) {

    		// Two nulls are equal, and a null paired with a non-null object is not. Otherwise
    		// equality rests on Long.equals of the ids, so ids 5L and 5L match, while a domain
    		// with a null id matches nothing.
    		if(domainArg == null){
    			return dtoArg == null;
    		}

    		if(dtoArg == null){
    			return false;
    		}

    		if(!(domainArg instanceof WebSitesData)) {
    			return false;
    		}

    		WebSitesData domain = (WebSitesData) domainArg;

    		if(!(dtoArg instanceof WebSitesDTO)) {
    			return false;
    		}

    		WebSitesDTO dto = (WebSitesDTO) dtoArg;

    		Long domainId = domain.getId();

    		if(domainId == null) {
    			return false;
    		}

    		return domainId.equals(dto.getId());
    	}

    	@Override
    	public WebSitesDTO createDtoInstance(Serializable id) {
    		WebSitesDTO result = new WebSitesDTO();
    		// The id must be a Long or null; an Integer or any other type makes this cast throw
    		// ClassCastException.
    		result.setId((Long)id);
    		return result;
    	}

    	/**
    	 * @see sk.minonor.acris.site.server.domain.jpa.JpaWebSites
    	 * @see sk.minonor.acris.shared.model.dto.WebSitesDTO
    	 */
    	@Override
    	public WebSitesDTO toDto(WebSitesData domain) {
    		if (domain == null) {
    			return null;
    		}

    		// An instance already bound to this domain object is returned unchanged, without
    		// recopying fields.
    		WebSitesDTO result = getDtoInstance(domain, domain.getId());

    		if (result != null) {
    			return result;
    		}
    		result = createDtoInstance(domain.getId());
    		return convertToDto(result, domain);
    	}

    	@Override
    	public WebSitesDTO convertToDto(WebSitesDTO result, WebSitesData domain) {
    		if(domain == null){
    			return null;
    		}
    		WebSitesDTO dtoFromCache = getDtoFromCache(domain, domain.getId());
    		if(dtoFromCache != null) {
    			return dtoFromCache;
    		}
    		// The result is cached before the fields are copied, so a later lookup of the same
    		// domain object during this conversion returns this instance.
    		putDtoIntoCache(domain, result, result.getId());

    		result.setDomain(domain.getDomain());
    		result.setLanguage(domain.getLanguage());
    		result.setType(domain.getType());
    		result.setWebId(domain.getWebId());

    		return result;
    	}

    	@Override
    	public WebSitesData createDomainInstance(Serializable id) {
    		// A stored row with this id is reused, so converting a DTO updates that entity.
    		// Otherwise a new JpaWebSites is created carrying the DTO's id, which may be null.
    		if(id != null) {
    			WebSitesData result = entityManager.find(JpaWebSites.class, id);
    			if(result != null) {
    				return result;
    			}
    		}
    		WebSitesData result = new JpaWebSites();
    		result.setId((Long)id);
    		return result;
    	}

    	/**
    	 * @see sk.minonor.acris.site.server.domain.jpa.JpaWebSites
    	 * @see sk.minonor.acris.shared.model.dto.WebSitesDTO
    	 */
    	@Override
    	public WebSitesData fromDto(WebSitesDTO dto) {
    		if (dto == null) {
    			return null;
    		}

    		WebSitesData result = getDomainInstance(dto, dto.getId());

    		if (result != null) {
    			return result;
    		}

    		result = createDomainInstance(dto.getId());
    		return convertFromDto(result, dto);
    	}

    	@Override
    	public WebSitesData convertFromDto(WebSitesData result, WebSitesDTO dto) {
    		if(dto == null){
    			return null;
    		}

    		// A domain object already cached for this DTO is returned, and the passed-in result is
    		// left untouched.
    		WebSitesData domainFromCache = getDomainFromCache(dto, dto.getId());
    		if(domainFromCache != null){
    			return domainFromCache;
    		}
    		putDomainIntoCache(dto, result, result.getId());

    		result.setDomain(dto.getDomain());
    		result.setLanguage(dto.getLanguage());
    		result.setType(dto.getType());
    		result.setWebId(dto.getWebId());

    		return result;
    	}
    }
