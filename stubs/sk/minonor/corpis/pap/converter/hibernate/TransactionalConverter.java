/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.corpis.pap.converter.hibernate;

import java.io.Serializable;

import sk.minonor.corpis.service.annotation.TransactionPropagationModel;
import sk.minonor.sesam.shared.model.converter.MapConvertedInstanceCache;
import sk.minonor.sesam.shared.model.converter.api.InstantiableDtoConverter;

/**
 * A converter that keeps the call's transaction propagations and remembers converted instances in
 * the cache; with no cache it finds nothing and stores nothing.
 */
@SuppressWarnings("unchecked")
public abstract class TransactionalConverter<DTO, DOMAIN> implements InstantiableDtoConverter<DTO, DOMAIN> {

	protected TransactionPropagationModel[] transactionPropagations;

	protected MapConvertedInstanceCache cache;

	public void setTransactionPropagations(TransactionPropagationModel[] transactionPropagations) {
		this.transactionPropagations = transactionPropagations;
	}

	public void setCache(MapConvertedInstanceCache cache) {
		this.cache = cache;
	}

	protected DTO getDtoInstance(DOMAIN domain, Serializable id) {
		return getDtoFromCache(domain, id);
	}

	protected DTO getDtoFromCache(DOMAIN domain, Serializable id) {
		return (DTO) fromCache(domain);
	}

	protected void putDtoIntoCache(DOMAIN domain, DTO dto, Serializable id) {
		intoCache(domain, dto);
	}

	protected DOMAIN getDomainInstance(DTO dto, Serializable id) {
		return getDomainFromCache(dto, id);
	}

	protected DOMAIN getDomainFromCache(DTO dto, Serializable id) {
		return (DOMAIN) fromCache(dto);
	}

	protected void putDomainIntoCache(DTO dto, DOMAIN domain, Serializable id) {
		intoCache(dto, domain);
	}

	private Object fromCache(Object source) {
		return cache == null ? null : cache.getConvertedInstance(source);
	}

	private void intoCache(Object source, Object result) {
		if (cache != null) {
			cache.putConvertedInstance(source, result);
		}
	}
}
