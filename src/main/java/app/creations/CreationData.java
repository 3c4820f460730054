/*
 * Holds one creation item as five immutable strings and gives it value semantics: equals compares
 * every field, hashCode folds the same fields, and toString prints them all. Two instances built
 * from the same strings are therefore interchangeable as map keys or set members.
 */
package app.creations;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

public final class CreationData {

	public final String id;
	public final String position;
	public final String deeplink;
	public final String imageUrl;
	public final String eventName;

	public CreationData(String id, String position,
		String deeplink, String imageUrl,
		String eventName)
	{
		this.id = id;
		this.position = position;
		this.deeplink = deeplink;
		this.imageUrl = imageUrl;
		this.eventName = eventName;
	}

	/** The creations screen's item click (ActionHandler kind 20) logs the item by its event name and opens its deeplink. */
	public final String getTitle()
	{
		return this.eventName;
	}

	public final String getLink()
	{
		return this.deeplink;
	}

	public final java.lang.String toString()
	{
		StringBuilder sb = new StringBuilder();
		// The printed label is DataCreation rather than the class name, so log searches must use
		// that prefix.
		sb.append("DataCreation(id=").append(this.id);
		sb.append(", position=").append(this.position);
		sb.append(", deeplink=").append(this.deeplink);
		sb.append(", imageUrl=").append(this.imageUrl);
		sb.append(", eventName=").append(this.eventName);
		sb.append(")");
		return sb.toString();
	}


	public final int hashCode()
	{
		// Starts from id's hash times 31, folds position, deeplink and imageUrl in through
		// HashUtils.combine with factor 31, then adds eventName's hash. id and eventName are
		// dereferenced directly, so hashCode needs both to be non-null even though equals accepts
		// nulls.
		int n = this.id.hashCode() * 31;
		n = HashUtils.combine(this.position, n, 31);
		n = HashUtils.combine(this.deeplink, n, 31);
		n = HashUtils.combine(this.imageUrl, n, 31);
		return this.eventName.hashCode() + n;
	}

	public final boolean equals(java.lang.Object other)
	{
		boolean result = true;

		// Checks identity first, then the type, then each field in declaration order, returning
		// false at the first mismatch; Intrinsics.areEqual treats two nulls as equal.
		if (this == other)
		{
			return result;
		}
		if (!(other instanceof CreationData))
		{
			result = false;
			return result;
		}
		if (!Intrinsics.areEqual(this.id, ((CreationData) other).id))
		{
			result = false;
			return result;
		}
		if (!Intrinsics.areEqual(this.position, ((CreationData) other).position))
		{
			result = false;
			return result;
		}
		if (!Intrinsics.areEqual(this.deeplink, ((CreationData) other).deeplink))
		{
			result = false;
			return result;
		}
		if (!Intrinsics.areEqual(this.imageUrl, ((CreationData) other).imageUrl))
		{
			result = false;
			return result;
		}
		if (!Intrinsics.areEqual(this.eventName, ((CreationData) other).eventName))
		{
			result = false;
			return result;
		}
		return result;
	}


}
