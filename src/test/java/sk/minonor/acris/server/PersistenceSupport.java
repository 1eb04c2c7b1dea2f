package sk.minonor.acris.server;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Each test runs in a transaction of its own over the acris persistence unit, rolled back after it.
 */
public abstract class PersistenceSupport {

	private static EntityManagerFactory entityManagerFactory;

	protected EntityManager entityManager;

	protected AcrisConverterProviderContext context;

	@BeforeClass
	public static void createEntityManagerFactory() {
		entityManagerFactory = Persistence.createEntityManagerFactory("acris");
	}

	@AfterClass
	public static void closeEntityManagerFactory() {
		entityManagerFactory.close();
	}

	@Before
	public void begin() {
		entityManager = entityManagerFactory.createEntityManager();
		entityManager.getTransaction().begin();
		context = new AcrisConverterProviderContext(entityManager);
	}

	@After
	public void rollback() {
		entityManager.getTransaction().rollback();
		entityManager.close();
	}

	/**
	 * Writes what is pending and forgets every loaded entity, so the next find reads the database.
	 */
	protected void flushAndClear() {
		entityManager.flush();
		entityManager.clear();
	}
}
