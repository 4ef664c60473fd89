/*
 * One group of game registrations, run by RegisterManager through registerAll.
 */
package net.elmevan.immortalsoul.register;

public interface IImmortalSoulRegister {

    void registerAll();

}
