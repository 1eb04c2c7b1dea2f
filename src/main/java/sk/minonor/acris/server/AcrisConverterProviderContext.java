/*
 * Registers three converter providers when it is built, each given the same entity manager and
 * this context. get() does not return this instance: it builds a new context over the same entity
 * manager, with fresh providers.
 */
package sk.minonor.acris.server;

import javax.persistence.EntityManager;

import sk.minonor.acris.recorder.server.AcrisRecorderDtoConverterProvider;
import sk.minonor.acris.security.server.AcrisSecurityDtoConverterProvider;
import sk.minonor.corpis.server.model.converter.provider.AbstractContextualConverterProvider;

/**
 * The converter context of the project: the site, recorder and security converters over one
 * entity manager.
 */
public class AcrisConverterProviderContext extends AbstractContextualConverterProvider {

	protected final EntityManager entityManager;

	public AcrisConverterProviderContext(EntityManager entityManager) {
		this.entityManager = entityManager;
		registerConverterProvider(new AcrisSiteDtoConverterProvider(entityManager, this));
		registerConverterProvider(new AcrisRecorderDtoConverterProvider(entityManager, this));
		registerConverterProvider(new AcrisSecurityDtoConverterProvider(entityManager, this));
	}

	@Override
	public AbstractContextualConverterProvider get() {
		// Every call builds and registers three new providers.
		return new AcrisConverterProviderContext(entityManager);
	}
}
