/*
 * Sends each SyntheticResolver call to every resolver in ResolverRegistry.resolvers, in registry
 * order. The add methods hand the caller's result container to each resolver in turn, so all
 * contributions land in that one object. The get methods make a fresh list and pass each
 * resolver's returned list to CollectionHelpers.addAll along with it. transformProperty chains the
 * resolvers, so each one receives the previous one's output. With an empty registry, the get
 * methods return empty lists and transformProperty returns its input unchanged.
 */
package resolution

import descriptor.ClassDescriptor
import property.PropertyDescriptor
import context.ResolverContext
import packages.PackageDescriptor
import app.collections.ItemCollection
import helpers.CollectionHelpers
import helpers.ResolverRegistry
import naming.Name

/**
 * Composite implementation of the [SyntheticResolver] interface that executes
 * each operation on every registered resolver in turn.
 */
class CompositeResolver : SyntheticResolver {
    /**
     * The nullable result is forwarded as is, so each resolver decides what to do with a null.
     */
    override fun addClassNames(thisDescriptor: ClassDescriptor, result: ArrayList<Name>?, c: ResolverContext) {
        for (resolver in ResolverRegistry.resolvers) {
            resolver.addClassNames(thisDescriptor, result, c)
        }
    }

    /**
     * A new list is made on each call, so separate callers never share a result.
     */
    override fun getClassNames(thisDescriptor: ClassDescriptor, c: ResolverContext): ArrayList<Name> {
        val result = ArrayList<Name>()
        for (resolver in ResolverRegistry.resolvers) {
            CollectionHelpers.addAll(
                resolver.getClassNames(thisDescriptor, c), result
            )
        }
        return result
    }

    override fun addFunctionNames(
        thisDescriptor: ClassDescriptor, name: Name,
        result: ArrayList<Name>?, c: ResolverContext
    ) {
        for (resolver in ResolverRegistry.resolvers) {
            resolver.addFunctionNames(thisDescriptor, name, result, c)
        }
    }

    override fun getFunctionNames(thisDescriptor: ClassDescriptor, c: ResolverContext): ArrayList<Name> {
        val result = ArrayList<Name>()
        for (resolver in ResolverRegistry.resolvers) {
            CollectionHelpers.addAll(
                resolver.getFunctionNames(thisDescriptor, c), result
            )
        }
        return result
    }

    override fun addPackageFunctionNames(
        thisDescriptor: PackageDescriptor, name: Name,
        result: ArrayList<Name>?, c: ResolverContext
    ) {
        for (resolver in ResolverRegistry.resolvers) {
            resolver.addPackageFunctionNames(thisDescriptor, name, result, c)
        }
    }

    override fun getPackageFunctionNames(
        thisDescriptor: PackageDescriptor,
        c: ResolverContext
    ): ArrayList<Name> {
        val result = ArrayList<Name>()
        for (resolver in ResolverRegistry.resolvers) {
            CollectionHelpers.addAll(
                resolver.getPackageFunctionNames(thisDescriptor, c), result
            )
        }
        return result
    }

    override fun transformProperty(
        thisDescriptor: ClassDescriptor?, propertyDescriptor: PropertyDescriptor,
        c: ResolverContext
    ): PropertyDescriptor {
        // For example, with resolvers A then B the result is B.transformProperty(thisDescriptor,
        // A.transformProperty(thisDescriptor, propertyDescriptor, c), c), so reordering the
        // registry can change the outcome.
        var result = propertyDescriptor
        for (resolver in ResolverRegistry.resolvers) {
            result = resolver.transformProperty(thisDescriptor, result, c)
        }
        return result
    }

    /**
     * Constructors collect in the caller's ItemCollection and nothing is returned, and a null
     * collection is passed on unchanged.
     */
    override fun addConstructors(
        thisDescriptor: ClassDescriptor, name: Name,
        result: ItemCollection?, c: ResolverContext
    ) {
        for (resolver in ResolverRegistry.resolvers) {
            resolver.addConstructors(thisDescriptor, name, result, c)
        }
    }
}
