/*
 * Converts site-wide web settings between the persistent WebSettingsData entity and the
 * WebSettingsDTO, in both directions. The toDto and fromDto methods first ask the inherited lookup
 * for an instance already bound to the source object. Only when none exists do they create a fresh
 * target and hand it to convertToDto or convertFromDto. Those methods register the target in the
 * converter cache before copying the scalar settings field by field. The metaData set is delegated
 * to a collection converter obtained from the shared ConverterProviderContext.
 */
package sk.minonor.acris.server.model.dto.configuration;

import java.io.Serializable;
import java.util.HashSet;

import javax.persistence.EntityManager;

import org.hibernate.Hibernate;

import sk.minonor.acris.shared.model.dto.MetaDataDTO;
import sk.minonor.acris.shared.model.dto.WebSettingsDTO;
import sk.minonor.acris.site.server.domain.jpa.JpaWebSettings;
import sk.minonor.acris.site.server.model.data.MetaDataData;
import sk.minonor.acris.site.server.model.data.WebSettingsData;
import sk.minonor.corpis.pap.converter.hibernate.TransactionalConverter;
import sk.minonor.corpis.server.converter.utils.ConverterUtils;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;
import sk.minonor.sesam.server.domain.converter.PersistentCollectionConverter;
import sk.minonor.sesam.shared.model.converter.ConverterProviderContext;
import sk.minonor.sesam.utils.CastUtils;

    /**
     * Both generate flags are false, so this converter and the DTO are maintained by hand; the
     * annotation only links WebSettingsDTO, JpaWebSettings and the named configuration class.
     */
    @TransferObjectMapping(dtoClass = sk.minonor.acris.shared.model.dto.WebSettingsDTO.class, domainClassName = "sk.minonor.acris.site.server.domain.jpa.JpaWebSettings", configurationClassName = "sk.minonor.acris.server.model.dto.configuration.WebSettingsDTOConfiguration", generateConverter = false, generateDto = false, converterClassName = "sk.minonor.acris.server.model.dto.configuration.WebSettingsDTOConverter")
    public class WebSettingsDTOConverter extends TransactionalConverter<WebSettingsDTO, WebSettingsData> {

    	/**
    	 * Used in this class only by createDomainInstance, to load an existing settings entity by
    	 * its id.
    	 */
    	protected final EntityManager entityManager;

    	/**
    	 * Supplies the converter for the metaData collection when converting in either direction.
    	 */
    	protected final ConverterProviderContext converterProviderContext;

    	public WebSettingsDTOConverter(EntityManager entityManager, ConverterProviderContext converterProviderContext) {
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

    		// Two nulls are equal, while a null paired with a non-null object is not. Otherwise
    		// both arguments must have the expected types and share the same String id.
    		if(domainArg == null){
    			return dtoArg == null;
    		}

    		if(dtoArg == null){
    			return false;
    		}

    		if(!(domainArg instanceof WebSettingsData)) {
    			return false;
    		}

    		WebSettingsData domain = (WebSettingsData) domainArg;

    		if(!(dtoArg instanceof WebSettingsDTO)) {
    			return false;
    		}

    		WebSettingsDTO dto = (WebSettingsDTO) dtoArg;

    		String domainId = domain.getId();

    		// A domain object without an id matches nothing, not even a DTO whose id is also null.
    		if(domainId == null) {
    			return false;
    		}

    		return domainId.equals(dto.getId());
    	}

    	@Override
    	public WebSettingsDTO createDtoInstance(Serializable id) {
    		WebSettingsDTO result = new WebSettingsDTO();
    		// The id must be a String or null; any other Serializable makes this cast throw
    		// ClassCastException.
    		result.setId((String)id);
    		return result;
    	}

    	/**
    	 * @see sk.minonor.acris.site.server.domain.jpa.JpaWebSettings
    	 * @see sk.minonor.acris.shared.model.dto.WebSettingsDTO
    	 */
    	@Override
    	public WebSettingsDTO toDto(WebSettingsData domain) {
    		if (domain == null) {
    			return null;
    		}

    		// If an instance already bound to this domain object and id is returned, it is reused
    		// unchanged and no fields are copied again.
    		WebSettingsDTO result = getDtoInstance(domain, domain.getId());

    		if (result != null) {
    			return result;
    		}
    		result = createDtoInstance(domain.getId());
    		return convertToDto(result, domain);
    	}

    	@Override
    	public WebSettingsDTO convertToDto(WebSettingsDTO result, WebSettingsData domain) {
    		if(domain == null){
    			return null;
    		}
    		// A DTO already cached for this domain object wins over the passed-in result, which is
    		// then discarded.
    		WebSettingsDTO dtoFromCache = getDtoFromCache(domain, domain.getId());
    		if(dtoFromCache != null) {
    			return dtoFromCache;
    		}
    		// The result is registered before any field is copied. A nested conversion that
    		// reaches this domain object again, for example through metaData, can then find this
    		// instance.
    		putDtoIntoCache(domain, result, result.getId());

    		result.setAnalyticsScriptData(domain.getAnalyticsScriptData());
    		result.setConstantSymbol(domain.getConstantSymbol());
    		result.setImageMaxHeight(domain.getImageMaxHeight());
    		result.setImageMaxWidth(domain.getImageMaxWidth());
			// The set is only converted when Hibernate has already loaded it, so the conversion
			// never triggers a lazy load. An unloaded set leaves the DTO's metaData unset.
			if (Hibernate.isInitialized(domain.getMetaData())) {
				PersistentCollectionConverter<MetaDataDTO, MetaDataData> converterMetaData =
						(PersistentCollectionConverter) converterProviderContext.getConverterForDomain(domain.getMetaData());
				// Without a registered converter for this collection, metaData is skipped
				// silently.
				if (converterMetaData != null) {
					result.setMetaData((java.util.Set)converterMetaData.toDto(CastUtils.cast(domain.getMetaData(), MetaDataData.class), HashSet.class));
				}
			}
			result.setParameters(domain.getParameters());
    		result.setStockAmountForWhichTheProductDisplay(domain.getStockAmountForWhichTheProductDisplay());
    		result.setStockCountdown(domain.getStockCountdown());
    		result.setTermOfPayment(domain.getTermOfPayment());
    		result.setThumbnailMaxHeight(domain.getThumbnailMaxHeight());
    		result.setThumbnailMaxWidth(domain.getThumbnailMaxWidth());

    		return result;
    	}

    	@Override
    	public WebSettingsData createDomainInstance(Serializable id) {
    		// An existing entity is loaded when the id is known. For example, an id of "a" with no
    		// matching row yields a new JpaWebSettings whose id is "a"; a null id yields a new
    		// entity with a null id.
    		if(id != null) {
    			WebSettingsData result = entityManager.find(JpaWebSettings.class, id);
    			if(result != null) {
    				return result;
    			}
    		}
    		WebSettingsData result = new JpaWebSettings();
    		result.setId((String)id);
    		return result;
    	}

    	/**
    	 * @see sk.minonor.acris.site.server.domain.jpa.JpaWebSettings
    	 * @see sk.minonor.acris.shared.model.dto.WebSettingsDTO
    	 */
    	@Override
    	public WebSettingsData fromDto(WebSettingsDTO dto) {
    		if (dto == null) {
    			return null;
    		}

    		// Reusing an already bound domain instance prevents one DTO from producing two
    		// entities within the same conversion.
    		WebSettingsData result = getDomainInstance(dto, dto.getId());

    		if (result != null) {
    			return result;
    		}

    		result = createDomainInstance(dto.getId());
    		return convertFromDto(result, dto);
    	}

    	@Override
    	public WebSettingsData convertFromDto(WebSettingsData result, WebSettingsDTO dto) {
    		if(dto == null){
    			return null;
    		}

    		WebSettingsData domainFromCache = getDomainFromCache(dto, dto.getId());
    		if(domainFromCache != null){
    			return domainFromCache;
    		}
    		putDomainIntoCache(dto, result, result.getId());

    		result.setAnalyticsScriptData(dto.getAnalyticsScriptData());
    		result.setConstantSymbol(dto.getConstantSymbol());
    		result.setImageMaxHeight(dto.getImageMaxHeight());
    		result.setImageMaxWidth(dto.getImageMaxWidth());
    		// metaData is copied back only when the transaction propagation settings allow the
    		// "metaData" argument; otherwise the entity keeps its current set.
    		if(ConverterUtils.convertArg(
    			transactionPropagations,"metaData")){
    			// When the entity already has a set, the DTO's elements are merged into that
    			// existing set instead of replacing it. A null set in the DTO clears the entity's
    			// set.
    			if (result.getMetaData() != null) {
    				if (dto.getMetaData() != null) {
		    			PersistentCollectionConverter<MetaDataDTO, MetaDataData> converterMetaData =
		    				(PersistentCollectionConverter) converterProviderContext.getConverterForDto(dto.getMetaData());
					    result.setMetaData((java.util.Set)CastUtils.cast(converterMetaData.
    						convertFromDto(CastUtils.cast(result.getMetaData(),
    									MetaDataData.class), CastUtils.cast(dto.getMetaData(),
    											MetaDataDTO.class)), MetaDataData.class));
    				} else {
    					result.setMetaData(null);
    				}
    			}
    			else{
    			    // When the entity has no set yet, a new one is built from the DTO's set,
    			    // provided a converter is found.
    			    PersistentCollectionConverter<MetaDataDTO, MetaDataData> converterMetaData =
    			    	(PersistentCollectionConverter) converterProviderContext.getConverterForDto(dto.getMetaData());
    				if (converterMetaData != null) {
						result.setMetaData((java.util.Set<MetaDataData>)CastUtils.cast(
							converterMetaData.fromDto(CastUtils.cast(dto.getMetaData(), MetaDataDTO.class)), MetaDataData.class));
	    			}
    			}
    		}
    		result.setParameters(dto.getParameters());
    		result.setStockAmountForWhichTheProductDisplay(dto.getStockAmountForWhichTheProductDisplay());
    		result.setStockCountdown(dto.getStockCountdown());
    		result.setTermOfPayment(dto.getTermOfPayment());
    		result.setThumbnailMaxHeight(dto.getThumbnailMaxHeight());
    		result.setThumbnailMaxWidth(dto.getThumbnailMaxWidth());

    		return result;
    	}
    }
