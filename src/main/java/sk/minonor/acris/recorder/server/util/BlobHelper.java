/*
 * Declares a single operation that builds a JDBC Blob from bytes.
 */
package sk.minonor.acris.recorder.server.util;

import java.sql.Blob;

public interface BlobHelper {

	public Blob createBlob(byte[] image);
}
