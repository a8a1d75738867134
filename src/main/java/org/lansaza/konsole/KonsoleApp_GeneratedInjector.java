/*
 * Injection hook for KonsoleApp; the root SingletonC component implements it.
 */
package org.lansaza.konsole;

public interface KonsoleApp_GeneratedInjector {
  void injectKonsoleApp(KonsoleApp konsoleApp);
}
