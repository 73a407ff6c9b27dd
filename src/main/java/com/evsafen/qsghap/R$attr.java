package com.evsafen.qsghap;

/**
 * Resource id holder that declares no attribute ids.
 */
public final class R$attr {
}
