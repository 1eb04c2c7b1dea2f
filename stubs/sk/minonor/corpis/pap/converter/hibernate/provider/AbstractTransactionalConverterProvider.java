/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.corpis.pap.converter.hibernate.provider;

import sk.minonor.corpis.service.annotation.TransactionPropagationModel;
import sk.minonor.sesam.shared.model.converter.ConverterProvider;
import sk.minonor.sesam.shared.model.converter.MapConvertedInstanceCache;

/**
 * Keeps the transaction propagations and cache that a provider hands to each converter it builds.
 */
public abstract class AbstractTransactionalConverterProvider implements ConverterProvider {

	protected TransactionPropagationModel[] transactionPropagations;

	protected MapConvertedInstanceCache cache;

	public void setTransactionPropagations(TransactionPropagationModel[] transactionPropagations) {
		this.transactionPropagations = transactionPropagations;
	}

	public void setCache(MapConvertedInstanceCache cache) {
		this.cache = cache;
	}
}
