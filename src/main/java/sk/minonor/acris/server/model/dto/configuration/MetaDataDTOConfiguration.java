/*
 * Lists the JpaMetaData properties id, type and content, with annotations that request explicit
 * mapping and turn off generated equals and hashCode.
 */
package sk.minonor.acris.server.model.dto.configuration;

import sk.minonor.acris.site.server.domain.jpa.JpaWebSettings;
import sk.minonor.sesam.pap.model.annotation.GenerateEquals;
import sk.minonor.sesam.pap.model.annotation.GenerateHashcode;
import sk.minonor.sesam.pap.model.annotation.Mapping;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

@Mapping(Mapping.MappingType.EXPLICIT)
@TransferObjectMapping(domainClass = JpaWebSettings.JpaMetaData.class)
@GenerateHashcode(generate = false)
@GenerateEquals(generate = false)
public interface MetaDataDTOConfiguration {
	
	void id();	

	void type();
	
	void content();
}
