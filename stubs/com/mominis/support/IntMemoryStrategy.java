// Stand-in for the engine's support type IntMemoryStrategy: int keys need no copying, so this only marks the choice.
package com.mominis.support;

public final class IntMemoryStrategy {
}
