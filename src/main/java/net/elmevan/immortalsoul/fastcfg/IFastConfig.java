/*
 * Declares IFastConfig, an interface with no methods, so implementing it adds no behaviour.
 */
package net.elmevan.immortalsoul.fastcfg;

public interface IFastConfig {
}
