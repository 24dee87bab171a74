/*
 * Subclass of the androidx FileProvider that adds no members, so all its behavior is the
 * library's.
 */
package com.jalrovia;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {

}
