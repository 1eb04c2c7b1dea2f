/*
 * Carries the fields of a content item as a serializable bean, with a string constant per property
 * naming it, a no-argument and an all-argument constructor, and getters and setters that store and
 * return references as given. A content item points both to a parent and to a list of
 * sub-contents, so following fields can lead back to an instance that is already being compared or
 * hashed. equals and hashCode visit all 25 fields in one fixed order through two helpers that use
 * per-instance flags to stop such re-entry. Bean Validation constraints on the getters limit
 * description, keywords, title and the nice URL.
 */
package sk.minonor.acris.shared.model.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import sk.minonor.acris.core.shared.model.IDataTransferObject;
import sk.minonor.acris.node.MenuItem;
import sk.minonor.acris.site.shared.domain.api.ContentForUtils;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

/**
 * See {@link ContentBase}
 * 
 */
@TransferObjectMapping(dtoClass = ContentDTO.class, domainClassName = "sk.minonor.acris.domain.server.domain.base.ContentBase", configurationClassName = "sk.minonor.acris.server.model.dto.configuration.ContentDTOConfiguration", generateDto = false, generateConverter = false)
public class ContentDTO implements IDataTransferObject, ContentForUtils, Serializable {
	/**
	 * See {@link ContentBase#getContentDetached}
	 */
	public static final String CONTENT_DETACHED = "contentDetached";
	/**
	 * Each public constant above a field holds exactly that field's name as text, so a field
	 * rename leaves the constant out of step unless both are changed together.
	 */
	private String contentDetached;

	/**
	 * See {@link ContentBase#getCreated}
	 */
	public static final String CREATED = "created";
	private Date created;

	/**
	 * See {@link ContentBase#getDecoration}
	 */
	public static final String DECORATION = "decoration";
	private String decoration;

	/**
	 * See {@link ContentBase#getDefaultStyleClass}
	 */
	public static final String DEFAULT_STYLE_CLASS = "defaultStyleClass";
	private String defaultStyleClass;

	/**
	 * See {@link ContentBase#getDefaultlyLoaded}
	 */
	public static final String DEFAULTLY_LOADED = "defaultlyLoaded";
	private Boolean defaultlyLoaded;

	/**
	 * See {@link ContentBase#getDescription}
	 */
	public static final String DESCRIPTION = "description";
	private String description;

	/**
	 * See {@link ContentBase#getGroup}
	 */
	public static final String GROUP = "group";
	private String group;

	/**
	 * See {@link ContentBase#getHasChildren}
	 */
	public static final String HAS_CHILDREN = "hasChildren";
	private Boolean hasChildren;

	/**
	 * See {@link ContentBase#getId}
	 */
	public static final String ID = "id";
	private ContentPkDTO id;

	/**
	 * See {@link ContentBase#getIdForACL}
	 */
	public static final String ID_FOR_A_C_L = "idForACL";
	private Long idForACL;

	/**
	 * See {@link ContentBase#getIndex}
	 */
	public static final String INDEX = "index";
	private Integer index;

	/**
	 * See {@link ContentBase#getKeywords}
	 */
	public static final String KEYWORDS = "keywords";
	private String keywords;

	/**
	 * See {@link ContentBase#getLabel}
	 */
	public static final String LABEL = "label";
	private String label;

	/**
	 * See {@link ContentBase#getMenuItemsData}
	 */
	public static final String MENU_ITEMS_DATA = "menuItemsData";
	private MenuItem menuItemsData;

	/**
	 * See {@link ContentBase#getModified}
	 */
	public static final String MODIFIED = "modified";
	private Date modified;

	/**
	 * See {@link ContentBase#getNiceUrl}
	 */
	public static final String NICE_URL = "niceUrl";
	private String niceUrl;

	/**
	 * See {@link ContentBase#getPageName}
	 */
	public static final String PAGE_NAME = "pageName";
	private String pageName;

	/**
	 * See {@link ContentBase#getParams}
	 */
	public static final String PARAMS = "params";
	private String params;

	/**
	 * See {@link ContentBase#getParent}
	 */
	public static final String PARENT = "parent";
	/**
	 * Holds a direct reference to another ContentDTO, not a key, which is what lets a tree loop
	 * from a child to its parent and back into the parent's sub-contents.
	 */
	private ContentDTO parent;

	/**
	 * See {@link ContentBase#getPosition}
	 */
	public static final String POSITION = "position";
	private String position;

	/**
	 * See {@link ContentBase#getRef}
	 */
	public static final String REF = "ref";
	private String ref;

	/**
	 * See {@link ContentBase#getSubContents}
	 */
	public static final String SUB_CONTENTS = "subContents";
	/**
	 * Children are held as full ContentDTO objects; the list may be null, and nothing here keeps
	 * each child's parent field pointing back at this instance.
	 */
	private List<ContentDTO> subContents;

	/**
	 * See {@link ContentBase#getTitle}
	 */
	public static final String TITLE = "title";
	private String title;

	/**
	 * See {@link ContentBase#getToken}
	 */
	public static final String TOKEN = "token";
	private String token;

	/**
	 * See {@link ContentBase#getVersion}
	 */
	public static final String VERSION = "version";
	private Integer version;

	/**
	 * Leaves every field null, including the Boolean and Integer wrappers, so callers must not
	 * unbox them without a null check.
	 */
	public ContentDTO() {
	}

	/**
	 * Parameters follow the same alphabetical order as the fields; each is assigned as is, so the
	 * sub-contents list and the Date objects are shared with the caller, not copied.
	 */
	public ContentDTO(String contentDetached, Date created, String decoration, String defaultStyleClass,
			Boolean defaultlyLoaded, String description, String group, Boolean hasChildren, ContentPkDTO id,
			Long idForACL, Integer index, String keywords, String label, MenuItem menuItemsData, Date modified,
			String niceUrl, String pageName, String params, ContentDTO parent, String position, String ref,
			List<ContentDTO> subContents, String title, String token, Integer version) {
		this.contentDetached = contentDetached;
		this.created = created;
		this.decoration = decoration;
		this.defaultStyleClass = defaultStyleClass;
		this.defaultlyLoaded = defaultlyLoaded;
		this.description = description;
		this.group = group;
		this.hasChildren = hasChildren;
		this.id = id;
		this.idForACL = idForACL;
		this.index = index;
		this.keywords = keywords;
		this.label = label;
		this.menuItemsData = menuItemsData;
		this.modified = modified;
		this.niceUrl = niceUrl;
		this.pageName = pageName;
		this.params = params;
		this.parent = parent;
		this.position = position;
		this.ref = ref;
		this.subContents = subContents;
		this.title = title;
		this.token = token;
		this.version = version;
	}

	public String getContentDetached() {
		return contentDetached;
	}

	public void setContentDetached(String contentDetached) {
		this.contentDetached = contentDetached;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public String getDecoration() {
		return decoration;
	}

	public void setDecoration(String decoration) {
		this.decoration = decoration;
	}

	public String getDefaultStyleClass() {
		return defaultStyleClass;
	}

	public void setDefaultStyleClass(String defaultStyleClass) {
		this.defaultStyleClass = defaultStyleClass;
	}

	public Boolean getDefaultlyLoaded() {
		return defaultlyLoaded;
	}

	public void setDefaultlyLoaded(Boolean defaultlyLoaded) {
		this.defaultlyLoaded = defaultlyLoaded;
	}

	/**
	 * Size applies to the description property read through this getter; a null value passes, and
	 * any string longer than 255 characters fails validation.
	 */
	@Size(max = 255, min = 0)
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public Boolean getHasChildren() {
		return hasChildren;
	}

	public void setHasChildren(Boolean hasChildren) {
		this.hasChildren = hasChildren;
	}

	public ContentPkDTO getId() {
		return id;
	}

	public void setId(ContentPkDTO id) {
		this.id = id;
	}

	public Long getIdForACL() {
		return idForACL;
	}

	public void setIdForACL(Long idForACL) {
		this.idForACL = idForACL;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

    @Size(min=0, max=255)
	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public MenuItem getMenuItemsData() {
		return menuItemsData;
	}

	public void setMenuItemsData(MenuItem menuItemsData) {
		this.menuItemsData = menuItemsData;
	}

	public Date getModified() {
		return modified;
	}

	public void setModified(Date modified) {
		this.modified = modified;
	}

    /**
     * All three constraints must hold: NotNull rejects null, Size needs 1 to 255 characters, and
     * the pattern allows only ASCII letters, digits, hyphen, underscore and slash. For example
     * "shop/new-items_2" passes, "shop items" fails on the space, and "" matches the pattern but
     * fails the minimum size.
     */
    @NotNull
    @Size(min = 1, max = 255)
    @Pattern(regexp = "[a-zA-Z0-9\\-_/]*")
	public String getNiceUrl() {
		return niceUrl;
	}

	public void setNiceUrl(String niceUrl) {
		this.niceUrl = niceUrl;
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	/**
	 * Implements getParent from one of the implemented interfaces, narrowing the return type to
	 * ContentDTO.
	 */
	@Override
	public ContentDTO getParent() {
		return parent;
	}

	public void setParent(ContentDTO parent) {
		this.parent = parent;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}

	/**
	 * Returns the stored list itself, so changes made through it change this object's state and
	 * its hash code.
	 */
	public List<ContentDTO> getSubContents() {
		return subContents;
	}

	public void setSubContents(List<ContentDTO> subContents) {
		this.subContents = subContents;
	}

	/**
	 * Title shares the 0 to 255 limit, with null allowed.
	 */
	@Size(max = 255, min = 0)
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	/**
	 * Per-instance flag that is true only while _equalsSupport is comparing one of this object's
	 * fields; a nested call back into this same instance's equals then sees it set.
	 */
	private boolean processingEquals = false;

	@SuppressWarnings("all")
	@Override
	public boolean equals(Object obj) {
		// Identity returns true before any field or flag is touched.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so an instance of a subclass never equals a plain ContentDTO even
		// with the same field values.
		if (getClass() != obj.getClass())
			return false;
		ContentDTO other = (ContentDTO) obj;
		if (!_equalsSupport(contentDetached, other.contentDetached))
			return false;
		if (!_equalsSupport(created, other.created))
			return false;
		if (!_equalsSupport(decoration, other.decoration))
			return false;
		if (!_equalsSupport(defaultStyleClass, other.defaultStyleClass))
			return false;
		if (!_equalsSupport(defaultlyLoaded, other.defaultlyLoaded))
			return false;
		if (!_equalsSupport(description, other.description))
			return false;
		if (!_equalsSupport(group, other.group))
			return false;
		if (!_equalsSupport(hasChildren, other.hasChildren))
			return false;
		if (!_equalsSupport(id, other.id))
			return false;
		if (!_equalsSupport(idForACL, other.idForACL))
			return false;
		if (!_equalsSupport(index, other.index))
			return false;
		if (!_equalsSupport(keywords, other.keywords))
			return false;
		if (!_equalsSupport(label, other.label))
			return false;
		if (!_equalsSupport(menuItemsData, other.menuItemsData))
			return false;
		if (!_equalsSupport(modified, other.modified))
			return false;
		if (!_equalsSupport(niceUrl, other.niceUrl))
			return false;
		if (!_equalsSupport(pageName, other.pageName))
			return false;
		if (!_equalsSupport(params, other.params))
			return false;
		// Calls the parent's own equals, which can walk the parent's sub-contents and reach this
		// instance again; the flag set in _equalsSupport is what ends that loop.
		if (!_equalsSupport(parent, other.parent))
			return false;
		if (!_equalsSupport(position, other.position))
			return false;
		if (!_equalsSupport(ref, other.ref))
			return false;
		// The list's equals compares elements pairwise with ContentDTO.equals, so whole subtrees
		// are compared, not just the list sizes.
		if (!_equalsSupport(subContents, other.subContents))
			return false;
		if (!_equalsSupport(title, other.title))
			return false;
		if (!_equalsSupport(token, other.token))
			return false;
		if (!_equalsSupport(version, other.version))
			return false;
		return true;
	}

	/**
	 * Per-instance flag set while one field's hash is being taken, so a cycle that comes back to
	 * this instance's hashCode adds nothing for it.
	 */
	private boolean processingHashCode = false;

	@SuppressWarnings("all")
	@Override
	public int hashCode() {
		// Standard 31-multiplier fold over every field in declaration order. With all fields null
		// each step is result = 31 * result + 0, giving 1, 31, 961 and so on, wrapping on int
		// overflow; reordering these lines changes every hash.
		final int prime = 31;
		int result = 1;
		result = _hashCodeSupport(contentDetached, prime, result);
		result = _hashCodeSupport(created, prime, result);
		result = _hashCodeSupport(decoration, prime, result);
		result = _hashCodeSupport(defaultStyleClass, prime, result);
		result = _hashCodeSupport(defaultlyLoaded, prime, result);
		result = _hashCodeSupport(description, prime, result);
		result = _hashCodeSupport(group, prime, result);
		result = _hashCodeSupport(hasChildren, prime, result);
		result = _hashCodeSupport(id, prime, result);
		result = _hashCodeSupport(idForACL, prime, result);
		result = _hashCodeSupport(index, prime, result);
		result = _hashCodeSupport(keywords, prime, result);
		result = _hashCodeSupport(label, prime, result);
		result = _hashCodeSupport(menuItemsData, prime, result);
		result = _hashCodeSupport(modified, prime, result);
		result = _hashCodeSupport(niceUrl, prime, result);
		result = _hashCodeSupport(pageName, prime, result);
		result = _hashCodeSupport(params, prime, result);
		result = _hashCodeSupport(parent, prime, result);
		result = _hashCodeSupport(position, prime, result);
		result = _hashCodeSupport(ref, prime, result);
		result = _hashCodeSupport(subContents, prime, result);
		result = _hashCodeSupport(title, prime, result);
		result = _hashCodeSupport(token, prime, result);
		result = _hashCodeSupport(version, prime, result);
		return result;
	}

	/**
	 * Returns false only when exactly one side is null or when o1.equals(o2) is false. While
	 * processingEquals is already set, any non-null o1 counts as equal without calling equals, so
	 * a re-entered comparison of this instance checks only its null fields. For example, if
	 * a.parent.subContents holds a, a.equals(b) reaches a.equals(b2) again and that inner call
	 * passes on every non-null field of a.
	 */
	@SuppressWarnings("all")
	private boolean _equalsSupport(Object o1, Object o2) {
		if (o1 == null) {
			if (o2 != null)
				return false;
		} else if (!processingEquals) {
			// The flag must be cleared on both the false and the true path, or every later
			// comparison on this instance would skip its non-null fields.
			processingEquals = true;
			if (!o1.equals(o2))
				{processingEquals = false;return false;}
			processingEquals = false;
		}
		return true;
	}

	/**
	 * Folds one field into the running hash as prime * result + fieldHash, with null contributing
	 * 0. If the flag is already set, meaning this instance's hashCode was re-entered through a
	 * cycle, it returns result unchanged, so the nested call for this instance yields 1.
	 */
	@SuppressWarnings("all")
	private int _hashCodeSupport(Object o1, int prime, int result) {
		if (!processingHashCode) {
			processingHashCode = true;
			result = prime * result + ((o1 == null) ? 0 : o1.hashCode());
			processingHashCode = false;
		}
		return result;
	}
}
