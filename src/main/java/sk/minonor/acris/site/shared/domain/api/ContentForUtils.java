package sk.minonor.acris.site.shared.domain.api;

/**
 * A content in its tree, as the content utilities see it.
 */
public interface ContentForUtils {

	ContentForUtils getParent();
}
