// Stand-in for kotlin.collections.CollectionsKt under the name app.collections.ListCopies: a subclass of
// collections.ListCopies.
package app.collections;

public class ListCopies extends collections.ListCopies {
}
