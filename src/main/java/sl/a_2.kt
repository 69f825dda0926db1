package sl

// Serializers module whose contextual and polymorphic serializer maps are all empty.
class a_2
