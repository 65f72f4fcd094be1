// Stand-in for the host's class Type (DataFixerUpper); only its name is used.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
