/*
 * A studio or network of the browse rows' studio/network tiles (ItemCardRenderer kind 1): its
 * TMDB company or network id, name and logo path (drawn through buildImageUrl's duotone filter).
 */
package unnamed

class ProviderItem(@JvmField val id: Int, @JvmField val name: String, @JvmField val logoPath: String?)
