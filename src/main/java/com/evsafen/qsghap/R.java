package com.evsafen.qsghap;

public final class R {
}
