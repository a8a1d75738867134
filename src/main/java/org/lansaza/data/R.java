package org.lansaza.data;

public final class R {
    private R() {
    }
}
