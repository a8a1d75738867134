package org.lansaza.clean_arch_common.viewmodel;

public final class R {
    private R() {
    }
}
