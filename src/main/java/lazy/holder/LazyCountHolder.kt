/*
 * Answers CountSource.getCount from a CountValue wrapped by LazyFactory.create.
 */
package lazy.holder

import factory.LazyFactory

class LazyCountHolder(count: Int) : CountSource {
    private val countProvider = LazyFactory.create(CountValue(count))

    override fun getCount(): Int {
        return countProvider.value.count
    }
}
