package com.bellevel.toolbox.common;

public final class R {
}
