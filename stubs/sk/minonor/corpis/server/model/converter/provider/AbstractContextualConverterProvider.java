/* Stand-in for the converter framework, which no registry serves; written from its callers in this project. */
package sk.minonor.corpis.server.model.converter.provider;

import sk.minonor.corpis.pap.converter.hibernate.provider.AbstractTransactionalConverterProvider;
import sk.minonor.corpis.service.annotation.TransactionPropagationModel;
import sk.minonor.sesam.shared.model.converter.ConverterProvider;
import sk.minonor.sesam.shared.model.converter.ConverterProviderContext;
import sk.minonor.sesam.shared.model.converter.MapConvertedInstanceCache;

/**
 * A context that hands its transaction propagations and cache to its providers.
 */
public abstract class AbstractContextualConverterProvider extends ConverterProviderContext {

	protected TransactionPropagationModel[] transactionPropagations;

	protected MapConvertedInstanceCache cache;

	/**
	 * A fresh context with the same providers, configured apart from this one.
	 */
	public abstract AbstractContextualConverterProvider get();

	public void setTransactionPropagations(TransactionPropagationModel[] transactionPropagations) {
		this.transactionPropagations = transactionPropagations;
		for (ConverterProvider provider : converterProviders) {
			if (provider instanceof AbstractTransactionalConverterProvider) {
				((AbstractTransactionalConverterProvider) provider).setTransactionPropagations(transactionPropagations);
			}
		}
	}

	public void setCache(MapConvertedInstanceCache cache) {
		this.cache = cache;
		for (ConverterProvider provider : converterProviders) {
			if (provider instanceof AbstractTransactionalConverterProvider) {
				((AbstractTransactionalConverterProvider) provider).setCache(cache);
			}
		}
	}
}
