// Stand-in for DataFixerUpper's Type: only named, as the block entity builder takes one (null here).
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
