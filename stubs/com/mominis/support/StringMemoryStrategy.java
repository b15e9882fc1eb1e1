// SKELETON (to be replaced)
package com.mominis.support;
public final class StringMemoryStrategy {
}
