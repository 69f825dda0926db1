package resolution

import descriptor.ClassDescriptor
import property.PropertyDescriptor
import context.ResolverContext
import packages.PackageDescriptor
import app.collections.ItemCollection
import naming.Name

/**
 * Contributes names, constructors and property transformations for descriptors
 * within a [ResolverContext].
 */
interface SyntheticResolver {
    /**
     * Adds class names for the passed descriptor to the given list.
     *
     * @param thisDescriptor the descriptor to resolve for.
     * @param result the list where found names are added.
     * @param c the resolver context to consider.
     */
    fun addClassNames(
        thisDescriptor: ClassDescriptor, result: ArrayList<Name>?, c: ResolverContext
    )

    /**
     * Gets the class names for the passed descriptor.
     *
     * @param thisDescriptor the descriptor to resolve for.
     * @param c the resolver context to consider.
     * @return the list of found names.
     */
    fun getClassNames(
        thisDescriptor: ClassDescriptor, c: ResolverContext
    ): ArrayList<Name>

    /**
     * Adds functions with the given name for the passed descriptor to the given list.
     *
     * @param thisDescriptor the descriptor to resolve for.
     * @param name the name of the function.
     * @param result the list where found functions are added.
     * @param c the resolver context to consider.
     */
    fun addFunctionNames(
        thisDescriptor: ClassDescriptor, name: Name, result: ArrayList<Name>?, c: ResolverContext
    )

    /**
     * Gets the function names for the passed descriptor.
     *
     * @param thisDescriptor the descriptor to resolve for.
     * @param c the resolver context to consider.
     * @return the list of found function names.
     */
    fun getFunctionNames(
        thisDescriptor: ClassDescriptor,
        c: ResolverContext
    ): ArrayList<Name>

    /**
     * Adds package functions with the given name for the passed package descriptor to the given list.
     *
     * @param thisDescriptor package descriptor.
     * @param name the name of the function.
     * @param result the list where found functions are added.
     * @param c the resolver context to consider.
     */
    fun addPackageFunctionNames(
        thisDescriptor: PackageDescriptor, name: Name, result: ArrayList<Name>?, c: ResolverContext
    )

    /**
     * Gets the package function names for the passed package descriptor.
     *
     * @param thisDescriptor package descriptor.
     * @param c the resolver context to consider.
     * @return the list of found function names.
     */
    fun getPackageFunctionNames(
        thisDescriptor: PackageDescriptor,
        c: ResolverContext
    ): ArrayList<Name>

    /**
     * Possibly transforms the passed property descriptor.
     *
     * @param thisDescriptor the descriptor that contains the property.
     * @param propertyDescriptor the property to be transformed.
     * @param c the resolver context to consider.
     * @return either the passed property or the transformed property.
     */
    fun transformProperty(
        thisDescriptor: ClassDescriptor?, propertyDescriptor: PropertyDescriptor, c: ResolverContext
    ): PropertyDescriptor

    /**
     * Adds constructors for the passed descriptor to the given collection.
     *
     * @param thisDescriptor the descriptor to resolve for.
     * @param name the name to resolve.
     * @param result the collection where found constructors are added.
     * @param c the resolver context to consider.
     */
    fun addConstructors(
        thisDescriptor: ClassDescriptor,
        name: Name,
        result: ItemCollection?,
        c: ResolverContext
    )

    /**
     * This is one shared instance, and CompositeResolver keeps no state of its own. It reads
     * ResolverRegistry.resolvers on every call, so resolvers registered after this is created are
     * still consulted. COMPOSITE must not itself be added to the registry, or every call would
     * recurse into itself without end.
     */
    companion object {
        /**
         * Resolver that runs each operation on every registered resolver.
         */
        val COMPOSITE = CompositeResolver()
    }
}
