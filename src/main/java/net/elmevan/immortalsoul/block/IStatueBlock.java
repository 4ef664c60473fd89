package net.elmevan.immortalsoul.block;

/**
 * An interface denotes all/certain statue block classes.
 */
public interface IStatueBlock {
}
