/*
 * Declares a marker interface with no methods.
 */
package net.elmevan.immortalsoul.effect;

public interface IAntiIconFlashingStatusEffect {
}
