/*
 * Adds nothing to FileProvider; it exists as its own provider class.
 */
package com.eldetix.waterstationbuyer.provider;

import android.support.v4.content.FileProvider;

public class WalletProvider extends FileProvider {
}
