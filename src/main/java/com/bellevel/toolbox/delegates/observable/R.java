package com.bellevel.toolbox.delegates.observable;

public final class R {
}
