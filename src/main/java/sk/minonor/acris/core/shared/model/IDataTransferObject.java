package sk.minonor.acris.core.shared.model;

/**
 * Marks a data transfer object.
 */
public interface IDataTransferObject {
}
