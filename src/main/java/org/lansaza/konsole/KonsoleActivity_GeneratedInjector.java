/*
 * Injection hook for KonsoleActivity; ActivityC below implements it.
 */
package org.lansaza.konsole;

public interface KonsoleActivity_GeneratedInjector {
  void injectKonsoleActivity(KonsoleActivity konsoleActivity);
}
