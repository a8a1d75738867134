/*
 * Declares no members; it carries no state or behaviour.
 */
package org.lansaza.konsole;

class KonsoleApp_ComponentTreeDeps {
}
