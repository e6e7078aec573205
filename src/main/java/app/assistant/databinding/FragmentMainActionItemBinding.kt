package app.assistant.databinding

/** Binding of fragment_main_action_item (one home action row); the generated type is ActionItemBinding. */
typealias FragmentMainActionItemBinding = ActionItemBinding
