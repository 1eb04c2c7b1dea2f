/*
 * Tests the site converters against a real persistence unit. A settings DTO with two metadata
 * entries is converted, persisted and read back through the database. Transaction propagation
 * models decide whether metadata is converted. A DTO with a known id updates the found entity in
 * place. Converters compare objects by id, and a cache makes repeated conversions return one
 * instance. Each test runs inside the transaction the base class opens before it and rolls back
 * after it, so rows persisted here never reach the next test.
 */
package sk.minonor.acris.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import sk.minonor.acris.server.model.dto.configuration.WebSitesDTOConverter;
import sk.minonor.acris.shared.model.dto.MetaDataDTO;
import sk.minonor.acris.shared.model.dto.WebSettingsDTO;
import sk.minonor.acris.shared.model.dto.WebSitesDTO;
import sk.minonor.acris.site.server.domain.jpa.JpaWebSettings;
import sk.minonor.acris.site.server.domain.jpa.JpaWebSites;
import sk.minonor.acris.site.server.model.data.MetaDataData;
import sk.minonor.acris.site.server.model.data.WebSettingsData;
import sk.minonor.acris.site.server.model.data.WebSitesData;
import sk.minonor.acris.site.shared.domain.api.MetaDataType;
import sk.minonor.acris.site.shared.domain.api.SiteType;
import sk.minonor.corpis.service.annotation.PropagationTarget;
import sk.minonor.corpis.service.annotation.PropagationType;
import sk.minonor.corpis.service.annotation.TransactionPropagationModel;
import sk.minonor.sesam.shared.model.converter.MapConvertedInstanceCache;

public class SiteConversionTest extends PersistenceSupport {

	/**
	 * Builds a new DTO on each call. The tests call it twice: once to choose the converter and
	 * once as the input, so the two are separate instances with equal content.
	 */
	private WebSettingsDTO settings() {
		WebSettingsDTO dto = new WebSettingsDTO();
		dto.setId("main");
		dto.setConstantSymbol("0308");
		dto.setMetaData(new HashSet<MetaDataDTO>(Arrays.asList(new MetaDataDTO("shop, garden", null, MetaDataType.KEYWORDS),
				new MetaDataDTO("Garden shop", null, MetaDataType.DESCRIPTION))));
		return dto;
	}

	@Test
	public void webSettingsWithMetaDataGoToTheDatabaseAndBack() {
		// The converter is chosen by the DTO's runtime type. The size check shows that both
		// metadata entries survive conversion before anything is stored.
		WebSettingsData entity = (WebSettingsData) context.getConverterForDto(settings()).fromDto(settings());
		assertEquals(2, entity.getMetaData().size());
		entityManager.persist(entity);
		// Without this step, find would return the instance persisted above from the entity
		// manager. The round trip would then never read the stored columns.
		flushAndClear();

		// Looks the entity up by "main", the id that settings() gives the DTO.
		JpaWebSettings stored = entityManager.find(JpaWebSettings.class, "main");
		WebSettingsDTO dto = (WebSettingsDTO) context.getConverterForDomain(stored).toDto(stored);

		assertEquals("main", dto.getId());
		assertEquals("0308", dto.getConstantSymbol());
		// The metadata come back as a set with no fixed order, so each entry is reduced to a
		// "TYPE:content" string and the sets are compared. For example, KEYWORDS with "shop,
		// garden" becomes "KEYWORDS:shop, garden". The non-null id shows that each stored entry
		// got its own id.
		Set<String> contents = new HashSet<String>();
		for (MetaDataDTO metaData : dto.getMetaData()) {
			assertNotNull(metaData.getId());
			contents.add(metaData.getType() + ":" + metaData.getContent());
		}
		assertEquals(new HashSet<String>(Arrays.asList("KEYWORDS:shop, garden", "DESCRIPTION:Garden shop")), contents);
	}

	@Test
	public void isolatedMetaDataArgumentLeavesTheEntityMetaDataAlone() {
		// An ISOLATE model that names "metaData" and targets ARGUMENTS makes
		// ConverterUtils.convertArg return false for that property. fromDto then leaves metaData
		// null, while other fields such as the constant symbol still convert.
		context.setTransactionPropagations(new TransactionPropagationModel[] { new TransactionPropagationModel(
				new String[] { "metaData" }, new PropagationTarget[] { PropagationTarget.ARGUMENTS }, PropagationType.ISOLATE) });
		WebSettingsData isolated = (WebSettingsData) context.getConverterForDto(settings()).fromDto(settings());
		assertNull(isolated.getMetaData());
		assertEquals("0308", isolated.getConstantSymbol());

		// This array replaces the one set above. It targets only RETURN_VALUE, which the ARGUMENTS
		// check does not match, so both entries are converted again.
		context.setTransactionPropagations(new TransactionPropagationModel[] { new TransactionPropagationModel(
				new String[] { "metaData" }, new PropagationTarget[] { PropagationTarget.RETURN_VALUE }, PropagationType.ISOLATE) });
		WebSettingsData converted = (WebSettingsData) context.getConverterForDto(settings()).fromDto(settings());
		assertEquals(2, converted.getMetaData().size());
	}

	@Test
	public void foundEntityIsReusedAndUnknownIdGivesANewOne() {
		JpaWebSites stored = new JpaWebSites();
		stored.setDomain("old.example");
		// The id is read right after persist, without a flush, so the test relies on the id being
		// assigned at that point.
		entityManager.persist(stored);

		// The DTO carries the stored entity's id. fromDto is expected to return that same managed
		// instance, with the DTO's domain and type copied onto it.
		WebSitesDTO dto = new WebSitesDTO("garden.example", stored.getId(), "sk", SiteType.ESHOP, "garden");
		assertSame(stored, context.getConverterForDto(dto).fromDto(dto));
		assertEquals("garden.example", stored.getDomain());
		assertEquals(SiteType.ESHOP, stored.getType());

		// Moves the id 1000 past the stored one, for example from 1 to 1001. No row in this
		// transaction is expected to have that id, so fromDto builds a new entity that carries it
		// and is not managed by the entity manager.
		dto.setId(stored.getId() + 1000);
		WebSitesData created = (WebSitesData) context.getConverterForDto(dto).fromDto(dto);
		assertNotSame(stored, created);
		assertEquals(Long.valueOf(stored.getId() + 1000), created.getId());
		assertFalse(entityManager.contains(created));
	}

	@Test
	public void convertersCompareByIdAndANullIdMatchesNothing() {
		WebSitesDTOConverter converter = new WebSitesDTOConverter(entityManager, context);
		JpaWebSites domain = new JpaWebSites();
		WebSitesDTO dto = new WebSitesDTO();

		// Two nulls are equal, but a domain and a DTO that both have null ids are not, so unsaved
		// objects never match each other. The ids 5 and 5 then match, and 5 and 6 do not.
		assertTrue(converter.equals(null, null));
		assertFalse(converter.equals(domain, dto));
		domain.setId(5L);
		dto.setId(5L);
		assertTrue(converter.equals(domain, dto));
		dto.setId(6L);
		assertFalse(converter.equals(domain, dto));
	}

	@Test
	public void cacheGivesOneInstanceForOneSource() {
		// This entity is never persisted, so the conversions below work on an unmanaged instance.
		JpaWebSettings.JpaMetaData metaData = new JpaWebSettings.JpaMetaData();
		metaData.setContent("shop");

		// With no cache set, each toDto call builds a new DTO from the same source.
		MetaDataDTO first = (MetaDataDTO) context.getConverterForDomain(metaData).toDto(metaData);
		assertNotSame(first, context.getConverterForDomain(metaData).toDto(metaData));

		// The context hands the cache to each transactional provider. From then on, one source
		// gives one result in both directions: one DTO per entity, and one domain object per DTO.
		context.setCache(new MapConvertedInstanceCache());
		MetaDataDTO cached = (MetaDataDTO) context.getConverterForDomain(metaData).toDto(metaData);
		assertSame(cached, context.getConverterForDomain(metaData).toDto(metaData));
		assertEquals("shop", cached.getContent());
		MetaDataData back = (MetaDataData) context.getConverterForDto(cached).fromDto(cached);
		assertSame(back, context.getConverterForDto(cached).fromDto(cached));
	}
}
