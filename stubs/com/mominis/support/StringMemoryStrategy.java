// Stand-in for the engine's support type StringMemoryStrategy: strings are immutable, so this only marks the choice.
package com.mominis.support;

public final class StringMemoryStrategy {
}
